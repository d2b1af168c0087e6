package com.landalix.saas.nuli.constant;

/**
 * Fixed values shared across screens: the client id sent to the server, preference keys, intent
 * extra keys and page ids.
 */
public class ConstVariables {

    /** Client id of this app on the server (client_id in plan, login and sign-up requests). */
    public static final String C_ID = "25";

    /** Preference key of the push token sent as device_key. */
    public static final String FCM_TOKEN = "fcm_token";

    /** Intent extra: the forgot-password screen is opened to register a contact number. */
    public static final String IS_REGISTER_CONTACT = "is_register_contact";

    /** page_id of the privacy policy page in the help pages reply. */
    public static final String PRIVACY_POLICY = "2";

    /** page_id of the terms and conditions page in the help pages reply. */
    public static final String TERMS_CONDITIONS = "1";

    /** Intent extra: the screen was opened from a push notification. */
    public static final String REDIRECT_FROM_FCM = "redirect_from_fcm";
}
