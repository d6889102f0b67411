/*
 * Navigation directions from the score screen to the game waiting screen, carrying one required
 * string argument, groupName. The value is kept in a map under that key. getArguments copies it
 * into a Bundle for the destination, and equals, hashCode and toString read it back through
 * getGroupName.
 */
package app.ui.score;

import android.os.Bundle;

import app.telvano.dorlavia.R;

import java.util.HashMap;

import app.util.text.StringBuilderUtils;

import androidx.navigation.NavDirections;

public class ActionScoreToGameWaiting implements NavDirections {
    public final HashMap values;

    /**
     * A null groupName throws before the map is built, so every instance holds a non-null
     * groupName.
     */
    public ActionScoreToGameWaiting( String groupName, ScoreFragmentDirections directions) {
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
        } else {
            this.values = new HashMap();
            this.values.put("groupName", groupName);
        }
    }

    public String getGroupName() {
        return (String) this.values.get("groupName");
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
             Class clazz = other.getClass();

            if (ActionScoreToGameWaiting.class == clazz) {
                ActionScoreToGameWaiting that = (ActionScoreToGameWaiting) other;

                // Two instances are equal only when both are of exactly this class and their
                // groupName strings match by equals; a subclass instance never equals one of this
                // class.
                if (this.values.containsKey("groupName") != that.values.containsKey("groupName")) {
                    return false;
                } else if (this.getGroupName() != null) {
                    if (!this.getGroupName().equals(that.getGroupName())) {
                        return false;
                    }
                } else if (that.getGroupName() != null) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int groupHash = this.getGroupName() != null ? this.getGroupName().hashCode() : 0;
        // For groupName "a", whose hash is 97, this gives (31 + 97) * 31 = 3968, plus the
        // constant, which is 2131365838.
        return ((31 + groupHash) * 31 + 2131361870);
    }

    @Override
    public Bundle getArguments() {

        Bundle result = new Bundle();
        // The key is always present here, since the constructor stores it.
        if (this.values.containsKey("groupName")) {
            String groupName = (String) this.values.get("groupName");
            result.putString("groupName", groupName);
        }

        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_scoreFragment_to_gameWaitingFragment;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.newBuilderWithInt("ActionScoreFragmentToGameWaitingFragment(actionId=", R.id.action_scoreFragment_to_gameWaitingFragment, "){groupName=").append(this.getGroupName()).append("}").toString();
    }
}
