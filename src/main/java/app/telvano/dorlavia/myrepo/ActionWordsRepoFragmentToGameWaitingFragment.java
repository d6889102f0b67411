/*
 * Describes a navigation action that carries one required string, groupName, to its destination.
 * The constructor rejects null and stores the value in the arguments map. Each call to
 * getArguments copies that entry into a fresh Bundle under the same key. equals and hashCode look
 * only at that entry, so two actions built with the same group name are equal and hash alike.
 */
package app.telvano.dorlavia.myrepo;

import android.os.Bundle;

import app.telvano.dorlavia.R;

import java.util.HashMap;

public class ActionWordsRepoFragmentToGameWaitingFragment implements androidx.navigation.NavDirections {
    /**
     * Keyed by argument name and read by both getArguments and getGroupName, so a value stored
     * under groupName must be a String or their casts throw.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionWordsRepoFragmentToGameWaitingFragment(String groupName, MyRepoFragmentDirections directions) {
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("groupName", groupName);
    }

    @Override
    public int getActionId() {
        return R.id.action_wordsRepoFragment_to_gameWaitingFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("groupName")) {
            String groupName = (String) arguments.get("groupName");
            __result.putString("groupName", groupName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionWordsRepoFragmentToGameWaitingFragment.class != object.getClass()) {
            return false;
        }
        ActionWordsRepoFragmentToGameWaitingFragment that = (ActionWordsRepoFragmentToGameWaitingFragment) object;
        if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
            return false;
        }
        if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        // With no name present this gives 31 * 31 + 2131361873 = 2131362834, which stays within
        // int range.
        result = 31 * result + 2131361873;
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
        return (String) arguments.get("groupName");
    }

    @Override
    public String toString() {
        return "ActionWordsRepoFragmentToGameWaitingFragment(actionId=" + R.id.action_wordsRepoFragment_to_gameWaitingFragment + "){"
                + "groupName=" + getGroupName()
                + "}";
    }
}
