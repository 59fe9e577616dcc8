/*
 * Holds a get-quote form and carries it between screens as a Parcelable. writeToParcel writes the
 * title, description and photo URL, then a count and each UserInfoField, then a count and each
 * Question. The Parcel constructor reads them back in exactly that order, so the two must change
 * together. The nested enum values travel by their constant names, so renaming a constant changes
 * what is written and what can be read.
 */
package com.facebook.messaging.professionalservices.getquote.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.FieldTypeCreator;
import app.components.FormDataCreator;
import app.components.QuestionCreator;
import app.components.UserInfoFieldCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A page's get-quote form: title, description, photo, the user-info fields asked for and the
 * custom questions. copy() gives an independent deep copy; equals compares every value.
 */
public final class FormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormDataCreator();

    public String title;
    public String description;
    public String photoUrl;
    /**
     * Both lists must be non-null: copy and writeToParcel iterate them with no null check.
     */
    public List<UserInfoField> userInfoFields;
    public List<Question> questions;

    public FormData(String title, String description, String photoUrl, List<UserInfoField> userInfoFields, List<Question> questions) {
        this.title = title;
        this.description = description;
        this.photoUrl = photoUrl;
        this.userInfoFields = userInfoFields;
        this.questions = questions;
    }

    public FormData(Parcel parcel) {
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.photoUrl = parcel.readString();
        this.userInfoFields = new ArrayList<>();
        // Each list is read after its size. For example, two fields and one question read as 2,
        // two field records, 1, one question record.
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            this.userInfoFields.add(new UserInfoField(parcel));
        }
        this.questions = new ArrayList<>();
        count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            this.questions.add(new Question(parcel));
        }
    }

    /**
     * Builds new lists and new element objects, so editing the copy's fields or questions leaves
     * this form unchanged. Strings and enum values are shared, since they can't be changed.
     */
    public final FormData copy() {
        ArrayList<UserInfoField> fields = new ArrayList<>();
        for (UserInfoField field : this.userInfoFields) {
            fields.add(new UserInfoField(field.label, field.fieldType, field.checked));
        }
        ArrayList<Question> copiedQuestions = new ArrayList<>();
        for (Question question : this.questions) {
            copiedQuestions.add(new Question(question.text, question.type));
        }
        return new FormData(this.title, this.description, this.photoUrl, fields, copiedQuestions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FormData)) {
            return false;
        }
        FormData other = (FormData) obj;
        // List equality compares elements pairwise in order through UserInfoField.equals and
        // Question.equals, so the same questions in a different order compare unequal.
        return Objects.equals(this.title, other.title) && Objects.equals(this.description, other.description)
                && Objects.equals(this.photoUrl, other.photoUrl) && Objects.equals(this.userInfoFields, other.userInfoFields)
                && Objects.equals(this.questions, other.questions);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, so forms that are equal get equal
        // hashes.
        return Objects.hash(this.title, this.description, this.photoUrl, this.userInfoFields, this.questions);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.photoUrl);
        // Throws NullPointerException if either list is null, before the rest of the form is
        // written.
        parcel.writeInt(this.userInfoFields.size());
        for (UserInfoField field : this.userInfoFields) {
            field.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.questions.size());
        for (Question question : this.questions) {
            question.writeToParcel(parcel, flags);
        }
    }

    /**
     * One custom question of the form and its answer type.
     */
    public static final class Question implements Parcelable {
        public static final Parcelable.Creator CREATOR = new QuestionCreator();

        public String text;
        public QuestionType type;

        public Question(String text, QuestionType type) {
            this.text = text;
            this.type = type;
        }

        public Question(Parcel parcel) {
            this.text = parcel.readString();
            // valueOf throws IllegalArgumentException when the parcelled name matches no
            // QuestionType constant, and NullPointerException when the string read is null.
            this.type = QuestionType.valueOf(parcel.readString());
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.text);
            // A null type throws NullPointerException here, leaving the parcel partly written.
            parcel.writeString(this.type.name());
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof Question && Objects.equals(this.text, ((Question) obj).text) && this.type == ((Question) obj).type;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.text, this.type);
        }

        /**
         * The answer types a question can have.
         */
        public enum QuestionType {
            /**
             * TEXT is the only constant, so every question read back has type TEXT.
             */
            TEXT
        }
    }

    /**
     * A piece of the user's profile the form asks for, and whether it is asked.
     */
    public static final class UserInfoField implements Parcelable {
        public static final Parcelable.Creator CREATOR = new UserInfoFieldCreator();

        public String label;
        public FieldType fieldType;
        public boolean checked;

        public UserInfoField(String label, FieldType fieldType, boolean checked) {
            this.label = label;
            this.fieldType = fieldType;
            this.checked = checked;
        }

        public UserInfoField(Parcel parcel) {
            this.label = parcel.readString();
            // Label, field type and checked are read in the same order writeToParcel writes them.
            this.fieldType = (FieldType) FieldType.CREATOR.createFromParcel(parcel);
            // checked travels as an int: true is written as 1 and false as 0, and any non-zero
            // value reads back as true.
            this.checked = parcel.readInt() != 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof UserInfoField)) {
                return false;
            }
            UserInfoField other = (UserInfoField) obj;
            return Objects.equals(this.label, other.label) && this.fieldType == other.fieldType && this.checked == other.checked;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.label, this.fieldType, this.checked);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.label);
            // The field type is written through its own writeToParcel, as a single string holding
            // its name.
            this.fieldType.writeToParcel(parcel, flags);
            parcel.writeInt(this.checked ? 1 : 0);
        }

        /**
         * The kinds of user-info fields; parcelled by name.
         */
        public enum FieldType implements Parcelable {
            NAME,
            EMAIL,
            PHONE,
            ADDRESS;

            public static final Parcelable.Creator CREATOR = new FieldTypeCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                // Writes only the constant's name, one string for each field type.
                parcel.writeString(name());
            }
        }
    }
}
