/*
 * Navigation direction that carries one required string, groupName, for the action id that
 * getActionId returns. The constructor stores the name in the values map. getArguments, equals,
 * hashCode and toString all read it back from that map, so the map is the object's only state.
 */
package app.game.viewmodel;

import android.os.Bundle;

import app.telvano.dorlavia.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.util.text.StringBuilderUtils;

public class ActionGameListToGameWaiting implements NavDirections {
   /**
    * Raw public map keyed by argument name. A value under "groupName" that is not a String makes
    * getGroupName and getArguments throw ClassCastException.
    */
   public final HashMap values = new HashMap();

   /**
    * A null name is rejected here, so a newly built instance holds the key with a non-null value.
    */
   public ActionGameListToGameWaiting(String groupName, NoArgs noArgs) {
         if (groupName != null) {
            this.values.put("groupName", groupName);
         } else {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
         }
   }

   public String getGroupName() {
      return (String)this.values.get("groupName");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ActionGameListToGameWaiting.class == o.getClass()) {
         ActionGameListToGameWaiting other = (ActionGameListToGameWaiting)o;
         // Key presence is checked before the value, so a map without the key differs from one
         // that maps it to null.
         if (this.values.containsKey("groupName") != other.values.containsKey("groupName")) {
            return false;
         } else {
            return this.getGroupName() != null ? this.getGroupName().equals(other.getGroupName()) : other.getGroupName() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int groupNameHash = 0;
      if (this.getGroupName() != null) {
         groupNameHash = this.getGroupName().hashCode();
      }

      // With a null name the result is 31 * (31 + 0) = 961 plus the action id.
      return 31 * (31 + groupNameHash) + R.id.action_gameListFragment_to_gameWaitingFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The bundle gets the name under the same key; the entry is left out only when the map lacks
      // that key.
      if (this.values.containsKey("groupName")) {
         bundle.putString("groupName", (String)this.values.get("groupName"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_gameListFragment_to_gameWaitingFragment;
   }

   @Override
   public String toString() {
      return StringBuilderUtils.newBuilderWithInt("ActionGameListFragmentToGameWaitingFragment(actionId=", R.id.action_gameListFragment_to_gameWaitingFragment, "){groupName=").append(this.getGroupName()).append("}").toString();
   }
}
