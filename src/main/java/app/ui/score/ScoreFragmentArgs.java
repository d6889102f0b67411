/*
 * Reads the score screen's six navigation arguments out of a Bundle into a map and exposes them
 * through typed getters. fromBundle checks them in the order score, correctWords, wrongWords,
 * correctNumber, wrongNumber, groupName. It throws IllegalArgumentException at the first key that
 * is missing or, for the three strings, null. equals, hashCode and toString all read through the
 * getters, so they see only what fromBundle stored.
 */
package app.ui.score;

import android.os.Bundle;

import java.util.HashMap;

import app.util.text.StringBuilderUtils;

public class ScoreFragmentArgs {
    public final HashMap values;

    /**
     * The no-argument constructor leaves the map empty. On such an instance the int getters throw
     * NullPointerException when they unbox the missing value, while the string getters return
     * null.
     */
    public ScoreFragmentArgs() {
        this.values = new HashMap();
    }

    public static ScoreFragmentArgs fromBundle(Bundle bundle) {
        ScoreFragmentArgs result = new ScoreFragmentArgs();
        bundle.setClassLoader(ScoreFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("score")) {
            // getInt runs only after containsKey, so its default of 0 never stands in for a
            // missing key, though a key holding a non-int value still reads as 0.
            int score = bundle.getInt("score");
            result.values.put("score", score);
        } else {
            throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("correctWords")) {
            String correctWords;
            correctWords = bundle.getString("correctWords");

            // getString returns null both for a key mapped to null and for a value that is not a
            // string, so either case ends in this exception.
            if (correctWords == null) {
                throw new IllegalArgumentException("Argument \"correctWords\" is marked as non-null but was passed a null value.");
            }

            result.values.put("correctWords", correctWords);
        } else {
            throw new IllegalArgumentException("Required argument \"correctWords\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("wrongWords")) {
            String wrongWords;
            // Same rule as correctWords: a present key whose value reads as null throws instead of
            // storing null.
            wrongWords = bundle.getString("wrongWords");

            if (wrongWords == null) {
                throw new IllegalArgumentException("Argument \"wrongWords\" is marked as non-null but was passed a null value.");
            }

            result.values.put("wrongWords", wrongWords);
        } else {
            throw new IllegalArgumentException("Required argument \"wrongWords\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("correctNumber")) {
            int correctNumber = bundle.getInt("correctNumber");
            result.values.put("correctNumber", correctNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"correctNumber\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("wrongNumber")) {
            int wrongNumber = bundle.getInt("wrongNumber");
            result.values.put("wrongNumber", wrongNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"wrongNumber\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("groupName")) {
            String groupName;
            groupName = bundle.getString("groupName");

            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
            }

            result.values.put("groupName", groupName);
        } else {
            throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
        }

        // Reached only when all six checks passed, so the returned map holds every key, with
        // non-null strings.
        return result;
    }

    public int getCorrectNumber() {
        return (Integer) this.values.get("correctNumber");
    }

    public String getCorrectWords() {
        return (String) this.values.get("correctWords");
    }

    public String getGroupName() {
        return (String) this.values.get("groupName");
    }

    public int getScore() {
        return (Integer) this.values.get("score");
    }

    public int getWrongNumber() {
        return (Integer) this.values.get("wrongNumber");
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
             Class clazz = other.getClass();

            if (ScoreFragmentArgs.class == clazz) {
                ScoreFragmentArgs that = (ScoreFragmentArgs) other;
                // Each field is compared in two steps: first whether both maps hold the key, then
                // the value, with ints compared by == and strings by equals, two nulls counting as
                // a match. The int steps call the getters, so two instances that both lack an int
                // key throw NullPointerException instead of comparing equal.
                if (this.values.containsKey("score") != that.values.containsKey("score")) {
                    return false;
                } else if (this.getScore() != that.getScore()) {
                    return false;
                } else if (this.values.containsKey("correctWords") != that.values.containsKey("correctWords")) {
                    return false;
                } else if (this.getCorrectWords() != null) {
                    if (!this.getCorrectWords().equals(that.getCorrectWords())) {
                        return false;
                    }
                } else if (that.getCorrectWords() != null) {
                    return false;
                }

                // Reached only when score and correctWords matched; each later block returns false
                // at its first difference.
                if (this.values.containsKey("wrongWords") != that.values.containsKey("wrongWords")) {
                    return false;
                } else if (this.getWrongWords() != null) {
                    if (!this.getWrongWords().equals(that.getWrongWords())) {
                        return false;
                    }
                } else if (that.getWrongWords() != null) {
                    return false;
                }

                if (this.values.containsKey("correctNumber") != that.values.containsKey("correctNumber")) {
                    return false;
                } else if (this.getCorrectNumber() != that.getCorrectNumber()) {
                    return false;
                } else if (this.values.containsKey("wrongNumber") != that.values.containsKey("wrongNumber")) {
                    return false;
                } else if (this.getWrongNumber() != that.getWrongNumber()) {
                    return false;
                } else if (this.values.containsKey("groupName") != that.values.containsKey("groupName")) {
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

    public String getWrongWords() {
        return (String) this.values.get("wrongWords");
    }

    @Override
    public int hashCode() {
        // Starts at score plus 31 and folds in each later field as result * 31 plus its hash, with
        // a null string counting as 0. For score 5 the first step gives 36, and int overflow wraps
        // without error.
        int result = this.getScore() + 31;
        result = result * 31 + (this.getCorrectWords() != null ? this.getCorrectWords().hashCode() : 0);
        result = result * 31 + (this.getWrongWords() != null ? this.getWrongWords().hashCode() : 0);
        result = result * 31 + this.getCorrectNumber();
        result = result * 31 + this.getWrongNumber();
        return result * 31 + (this.getGroupName() != null ? this.getGroupName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.newBuilder("ScoreFragmentArgs{score=").append(this.getScore()).append(", correctWords=").append(this.getCorrectWords()).append(", wrongWords=").append(this.getWrongWords()).append(", correctNumber=").append(this.getCorrectNumber()).append(", wrongNumber=").append(this.getWrongNumber()).append(", groupName=").append(this.getGroupName()).append("}").toString();
    }
}
