/*
 * Reads the required groupName argument from a navigation Bundle and keeps it in a values map for
 * getGroupName, equals, hashCode and toString. fromBundle fills the map; the implicit constructor
 * leaves it empty.
 */
package app.gamedetail;

import android.os.Bundle;

import java.util.HashMap;

import app.util.text.StringBuilderUtils;

public class GameDetailFragmentArgs {
   public final HashMap values = new HashMap();

   public static GameDetailFragmentArgs fromBundle(Bundle bundle) {
      GameDetailFragmentArgs args = new GameDetailFragmentArgs();
      // The class loader is set before any read. A null bundle makes this call throw
      // NullPointerException.
      bundle.setClassLoader(GameDetailFragmentArgs.class.getClassLoader());
      // A missing key and a key mapped to null are rejected with different messages, so fromBundle
      // returns only instances with a non-null groupName.
      if (bundle.containsKey("groupName")) {
         String groupName = bundle.getString("groupName");
         if (groupName != null) {
            args.values.put("groupName", groupName);
         } else {
            throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
      }
      return args;
   }

   public String getGroupName() {
      return (String)this.values.get("groupName");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && GameDetailFragmentArgs.class == o.getClass()) {
         GameDetailFragmentArgs other = (GameDetailFragmentArgs)o;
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
      int hash = 0;
      if (this.getGroupName() != null) {
         hash = this.getGroupName().hashCode();
      }

      // No action id is mixed in here, and a null name hashes to 31.
      return 31 + hash;
   }

   @Override
   public String toString() {
      return StringBuilderUtils.newBuilder("GameDetailFragmentArgs{groupName=").append(this.getGroupName()).append("}").toString();
   }
}
