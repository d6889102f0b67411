/*
 * Holds one word row as public mutable fields that the DAO fills from cursors and binds into
 * statements. Equality and hashing cover all nine fields. A second constructor takes a bit mask
 * that resets chosen arguments to their defaults before delegating to the full constructor.
 */
package app.dorlavia.model;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** One row of the word_repository_table. */
public final class WordEntity {
    /**
     * Zero marks a row not yet stored: the insert statement binds it through nullif, so 0 reaches
     * the database as NULL rather than as the key 0.
     */
    public long rowId;
    @NotNull public String repository;
    @NotNull public String groupName;
    /**
     * Stored in the column named words, not word, by every statement and cursor read in the DAO.
     */
    @NotNull public String word;
    @NotNull public String locale;
    //defaults to "default"
    @NotNull public String androidId;
    public boolean cloudDone;
    public int applause;
    public long relatedId;

    public WordEntity(long rowId
            , @NotNull String repository
            , @NotNull String groupName
            , @NotNull String word
            , @NotNull String locale
            , @NotNull String androidId
            , boolean cloudDone
            , int applause
            , long relatedId) {

        this.rowId = rowId;
        this.repository = repository;
        this.groupName = groupName;
        this.word = word;
        this.locale = locale;
        this.androidId = androidId;
        this.cloudDone = cloudDone;
        this.applause = applause;
        this.relatedId = relatedId;
    }

    /** Each set bit of defaultsMask replaces the matching argument with its default value. */
    public WordEntity(long rowId
            , @NotNull String repository
            , @NotNull String groupName
            , @NotNull String word
            , @NotNull String locale
            , String androidId
            , boolean cloudDone
            , int applause
            , long relatedId
            , int defaultsMask) {
        // Only bits 0x1, 0x20, 0x40, 0x80 and 0x100 are tested, so repository, groupName, word and
        // locale are always taken as given; a mask of 0x21, for example, yields rowId 0 and
        // androidId "default" and keeps the other seven arguments.
        this((defaultsMask & 1) != 0 ? 0L : rowId
                , repository
                , groupName
                , word
                , locale
                , (defaultsMask & 0x20) != 0 ? "default" : androidId
                , (defaultsMask & 0x40) != 0 ? false : cloudDone
                , (defaultsMask & 0x80) != 0 ? 0 : applause
                , (defaultsMask & 0x100) != 0 ? 0L : relatedId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WordEntity)) {
            return false;
        }
        WordEntity other = (WordEntity) o;
        // Objects.equals lets two null strings count as equal, which can happen when a cursor
        // returns NULL despite the annotations.
        return rowId == other.rowId
                && Objects.equals(repository, other.repository)
                && Objects.equals(groupName, other.groupName)
                && Objects.equals(word, other.word)
                && Objects.equals(locale, other.locale)
                && Objects.equals(androidId, other.androidId)
                && cloudDone == other.cloudDone
                && applause == other.applause
                && relatedId == other.relatedId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: each step adds one field's hash, 0 for a
        // null string, and multiplies by 31, so entities that are equal always hash alike.
        int result = Long.hashCode(rowId) * 31;
        result = (result + (repository != null ? repository.hashCode() : 0)) * 31;
        result = (result + (groupName != null ? groupName.hashCode() : 0)) * 31;
        result = (result + (word != null ? word.hashCode() : 0)) * 31;
        result = (result + (locale != null ? locale.hashCode() : 0)) * 31;
        result = (result + (androidId != null ? androidId.hashCode() : 0)) * 31;
        return ((result + (cloudDone ? 1 : 0)) * 31 + applause) * 31 + Long.hashCode(relatedId);
    }

    @Override
    public String toString() {
        return new StringBuilder("WordEntity(rowId=").append(rowId).append(", repository=").append(repository)
                .append(", groupName=").append(groupName).append(", word=").append(word).append(", locale=")
                .append(locale).append(", androidId=").append(androidId).append(", cloudDone=").append(cloudDone)
                .append(", applause=").append(applause).append(", relatedId=").append(relatedId).append(")")
                .toString();
    }
}
