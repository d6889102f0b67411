/*
 * Navigation direction that carries a finished game's results: score, correctWords, wrongWords,
 * correctNumber, wrongNumber and groupName. The constructor puts every argument into the values
 * map. The getters, equals, hashCode, getArguments and toString all read from that map, and
 * getActionId names the action. A new argument has to be added to each of these methods to be
 * carried, compared and printed.
 */
package app.gamedetail;

import android.os.Bundle;

import app.telvano.dorlavia.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.util.text.StringBuilderUtils;

public class ActionGameDetailFragmentToScoreFragment implements NavDirections {
   /**
    * Untyped map. The int getters unbox with a cast, so an absent key throws NullPointerException
    * and a non-Integer value throws ClassCastException.
    */
   public final HashMap values = new HashMap();

   /**
    * score is stored before any check runs. The string checks go in the order correctWords,
    * wrongWords, groupName, so the first null among them decides the message. The ints are not
    * checked, so zero or negative values pass.
    */
   public ActionGameDetailFragmentToScoreFragment(int score, String correctWords, String wrongWords, int correctNumber, int wrongNumber, String groupName, NoArgs noArgs) {
      this.values.put("score", score);
      if (correctWords != null) {
         this.values.put("correctWords", correctWords);
         if (wrongWords != null) {
            this.values.put("wrongWords", wrongWords);
            this.values.put("correctNumber", correctNumber);
            this.values.put("wrongNumber", wrongNumber);
            if (groupName != null) {
               this.values.put("groupName", groupName);
            } else {
               throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Argument \"wrongWords\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Argument \"correctWords\" is marked as non-null but was passed a null value.");
      }
   }

   public int getCorrectNumber() {
      return (Integer)this.values.get("correctNumber");
   }

   public String getCorrectWords() {
      return (String)this.values.get("correctWords");
   }

   public String getGroupName() {
      return (String)this.values.get("groupName");
   }

   public int getScore() {
      return (Integer)this.values.get("score");
   }

   public int getWrongNumber() {
      return (Integer)this.values.get("wrongNumber");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ActionGameDetailFragmentToScoreFragment.class == o.getClass()) {
         ActionGameDetailFragmentToScoreFragment other = (ActionGameDetailFragmentToScoreFragment)o;
         // Each argument is compared by key presence first, then by value. The ints use != on
         // unboxed values, not on Integer identity.
         if (this.values.containsKey("score") != other.values.containsKey("score")) {
            return false;
         } else if (this.getScore() != other.getScore()) {
            return false;
         } else if (this.values.containsKey("correctWords") != other.values.containsKey("correctWords")) {
            return false;
         } else if (this.getCorrectWords() != null ? this.getCorrectWords().equals(other.getCorrectWords()) : other.getCorrectWords() == null) {
            if (this.values.containsKey("wrongWords") != other.values.containsKey("wrongWords")) {
               return false;
            } else if (this.getWrongWords() != null ? this.getWrongWords().equals(other.getWrongWords()) : other.getWrongWords() == null) {
               if (this.values.containsKey("correctNumber") != other.values.containsKey("correctNumber")) {
                  return false;
               } else if (this.getCorrectNumber() != other.getCorrectNumber()) {
                  return false;
               } else if (this.values.containsKey("wrongNumber") != other.values.containsKey("wrongNumber")) {
                  return false;
               } else if (this.getWrongNumber() != other.getWrongNumber()) {
                  return false;
               } else if (this.values.containsKey("groupName") != other.values.containsKey("groupName")) {
                  return false;
               } else {
                  return this.getGroupName() != null ? this.getGroupName().equals(other.getGroupName()) : other.getGroupName() == null;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public String getWrongWords() {
      return (String)this.values.get("wrongWords");
   }

   @Override
   public int hashCode() {
      // Folds each field with multiplier 31 in the order score, correctWords, wrongWords,
      // correctNumber, wrongNumber, groupName, then adds the action id.
      int groupNameHash = 0;
      int correctWordsHash;
      if (this.getCorrectWords() != null) {
         correctWordsHash = this.getCorrectWords().hashCode();
      } else {
         correctWordsHash = 0;
      }

      int score = this.getScore();
      int wrongWordsHash;
      if (this.getWrongWords() != null) {
         wrongWordsHash = this.getWrongWords().hashCode();
      } else {
         wrongWordsHash = 0;
      }

      int correctNumber = this.getCorrectNumber();
      int wrongNumber = this.getWrongNumber();
      if (this.getGroupName() != null) {
         groupNameHash = this.getGroupName().hashCode();
      }

      // int arithmetic wraps silently. With every field zero or null, the unwrapped value would be
      // 31^7 = 27512614111 plus the id, which is far above Integer.MAX_VALUE, so only the low 32
      // bits remain.
      return 31 * (31 * (31 * (31 * (31 * (31 * (31 + score) + correctWordsHash) + wrongWordsHash) + correctNumber) + wrongNumber) + groupNameHash) + R.id.action_gameDetailFragment_to_scoreFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Ints go in with putInt and strings with putString, under the same names as the map keys. A
      // key missing from the map is simply left out of the bundle.
      if (this.values.containsKey("score")) {
         bundle.putInt("score", (Integer)this.values.get("score"));
      }

      if (this.values.containsKey("correctWords")) {
         bundle.putString("correctWords", (String)this.values.get("correctWords"));
      }

      if (this.values.containsKey("wrongWords")) {
         bundle.putString("wrongWords", (String)this.values.get("wrongWords"));
      }

      if (this.values.containsKey("correctNumber")) {
         bundle.putInt("correctNumber", (Integer)this.values.get("correctNumber"));
      }

      if (this.values.containsKey("wrongNumber")) {
         bundle.putInt("wrongNumber", (Integer)this.values.get("wrongNumber"));
      }

      if (this.values.containsKey("groupName")) {
         bundle.putString("groupName", (String)this.values.get("groupName"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_gameDetailFragment_to_scoreFragment;
   }

   @Override
   public String toString() {
      // Prints every argument after the action id. A missing int key makes its unboxing getter
      // throw here too.
      return StringBuilderUtils.newBuilderWithInt("ActionGameDetailFragmentToScoreFragment(actionId=", R.id.action_gameDetailFragment_to_scoreFragment, "){score=").append(this.getScore()).append(", correctWords=").append(this.getCorrectWords()).append(", wrongWords=").append(this.getWrongWords()).append(", correctNumber=").append(this.getCorrectNumber()).append(", wrongNumber=").append(this.getWrongNumber()).append(", groupName=").append(this.getGroupName()).append("}").toString();
   }
}
