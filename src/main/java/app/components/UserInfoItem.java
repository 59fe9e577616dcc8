/*
 * Pairs a row's view type constant with the UserInfoField it shows. Title and description rows
 * carry null for the field.
 */
package app.components;

import com.facebook.messaging.professionalservices.getquote.model.FormData;

public final class UserInfoItem {
    public Integer viewType;
    public FormData.UserInfoField userInfoField;

    public UserInfoItem(final Integer viewType, final FormData.UserInfoField userInfoField) {
        this.viewType = viewType;
        this.userInfoField = userInfoField;
    }
}
