/*
 * Describes one navigation action from the cloud repository screen to the game waiting screen,
 * carrying a required group name. The name lives in the arguments map, and every member reads that
 * map: getArguments copies it into a Bundle under the same "groupName" key, and equals, hashCode
 * and toString derive their results from the stored name together with the fixed action id.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.telvano.dorlavia.R;

import app.util.text.StringBuilderUtils;

import java.util.HashMap;

/**
 * Navigation action from the cloud repository screen to the game waiting screen,
 * carrying the group name.
 */
public class CloudRepoToGameWaitingDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * A null group name is rejected here, so a freshly built action always holds a non-null
   * "groupName" entry.
   */
  public CloudRepoToGameWaitingDirections(String groupName, SharedRepoStub outer) {
    if (groupName == null) {
      throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("groupName", groupName);
    }
  }

  public String getGroupName() {
    return (String)this.arguments.get("groupName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && CloudRepoToGameWaitingDirections.class == object.getClass()) {
      CloudRepoToGameWaitingDirections other = (CloudRepoToGameWaitingDirections)object;
      // Two actions are equal when both lack the key, or both map it to equal names (or both to
      // null).
      if (this.arguments.containsKey("groupName") != other.arguments.containsKey("groupName")) {
        return false;
      } else if (this.getGroupName() != null) {
        if (!this.getGroupName().equals(other.getGroupName())) {
          return false;
        }
      } else if (other.getGroupName() != null) {
        return false;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Starts from 1 and folds in the name hash and then the action id, each multiplied by 31; with
    // a null name the result is 31 * 31 + actionId, that is 961 + actionId.
    hash = 31 * hash + (this.getGroupName() != null ? this.getGroupName().hashCode() : 0);
    hash = 31 * hash + R.id.action_cloudRepoFragment_to_gameWaitingFragment;
    return hash;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The key is copied only when present, so a map emptied from outside yields an empty Bundle
    // rather than a null string entry.
    if (arguments.containsKey("groupName")) {
      String v = (String)this.arguments.get("groupName");
      bundle.putString("groupName", v);
    }

    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_cloudRepoFragment_to_gameWaitingFragment;
  }

  @Override
  public String toString() {
    // For the name "team" the result reads
    // ActionCloudRepoFragmentToGameWaitingFragment(actionId=<id>){groupName=team}.
    StringBuilder toStringBuilder = StringBuilderUtils.newBuilderWithInt("ActionCloudRepoFragmentToGameWaitingFragment(actionId=",
        R.id.action_cloudRepoFragment_to_gameWaitingFragment,
        "){");
    StringBuilder b = toStringBuilder.append("groupName=")
        .append(this.getGroupName())
        .append("}");
    return b.toString();
  }
}
