// Stand-in backend replacement for the app's REST server: the account calls (log in, guest token,
// sign-up, OTPs, forgot/reset password, social contact number, profile, password and number
// changes), the pages (privacy policy, terms) and the place search behind the place picker
// stand-ins (Places/search: the app's server has no such call; only those stand-ins use it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Accounts live in the shared {@link Users}; this class keeps what only the account calls need:
 * why an OTP is pending (sign-up, forgot password, a contact number to add or change), which
 * accounts may reset their password, the device of each session and the social-login accounts.
 * OTPs go by SMS, a device this replacement does not have: each is printed in the log and can be
 * read through the admin call otp. Seed data: account.json (pages, PubNub keys), places.json.
 */
final class AccountHandlers {

    private static final String VERIFIED = "101";
    private static final String NOT_VERIFIED = "100";
    private static final String NO_CONTACT = "102";
    /** error_code of a login while the account has a session on another device. */
    private static final int OTHER_DEVICE = 411;

    private enum Purpose { VERIFY, FORGOT, ADD_CONTACT, CHANGE_CONTACT }

    /** An OTP's errand, and the number it is for when it adds or changes one. */
    private static final class Pending {
        final Purpose purpose;
        final String contact;
        final String countryCode;

        Pending(Purpose purpose, String contact, String countryCode) {
            this.purpose = purpose;
            this.contact = contact;
            this.countryCode = countryCode;
        }
    }

    private final Users users;
    private final JsonObject account;
    private final JsonArray places;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Pending> pending = new HashMap<>();
    private final Map<Integer, Boolean> mayReset = new HashMap<>();
    private final Map<Integer, String> sessionDevice = new HashMap<>();
    /** "signup_type:social_id" -> user id. */
    private final Map<String, Integer> socialAccounts = new HashMap<>();

    AccountHandlers(BackendServer s) {
        users = s.users;
        account = BackendServer.loadJson("account.json");
        places = BackendServer.loadJson("places.json").getAsJsonArray("places");
        s.on("User/Signin", this::login);
        s.on("Admin/Login/guestLogin", this::guestLogin);
        s.on("User/Registration", this::signup);
        s.on("User/Signin/verifyOtp", this::verifyOtp);
        s.on("User/Signin/resendOtp", this::resendOtp);
        s.on("User/Signin/verifyNumber", this::verifyNumber);
        s.on("User/Signin/resetPassword", this::resetPassword);
        s.on("User/Signin/addContactNumberToUser", this::addContactNumber);
        s.on("User/Signin/changePassword", this::changePassword);
        s.on("User/Signin/getUser", this::getUser);
        s.on("User/Signin/updateUserProfile", this::updateProfile);
        s.on("User/Signin/numberChange", this::numberChange);
        s.on("User/Signin/verifyOtpForChangeContact", this::verifyOtpForChangeContact);
        s.on("Admin/Page/getAllPages", this::pages);
        s.on("Places/search", this::searchPlaces);
        s.onAdmin("otp", this::adminOtp);
        s.onAdmin("loginElsewhere", this::adminLoginElsewhere);
        s.onAdmin("setAccount", this::adminSetAccount);
    }

    // ---- log in, guest, sign-up ----

    /**
     * Log in. signup_type "1": username is the e-mail or the mobile number (with or without its
     * leading 0) and password the MD5 of the typed password. "2" (Google) / "3" (Facebook): the
     * account of social_id, else of email_id, else a new one without a contact number.
     * isVerified: "100" not verified (a new OTP is sent), "102" no contact number, "101" logged in
     * (user_status "3" = blocked: no session). A verified login while the account has a session
     * opened on another device (deviceDetails.unique_id) fails with error_code 411 unless
     * againLogin is "true"; the new session ends the other one.
     */
    private JsonObject login(BackendServer.Req req) {
        String type = req.str("signup_type").isEmpty() ? "1" : req.str("signup_type");
        Users.User u;
        if (type.equals("1")) {
            u = users.byLogin(req.str("username"));
            if (u == null) {
                return BackendServer.reply(false, "No account found for this email or mobile number");
            }
            if (!u.passwordMd5.equalsIgnoreCase(req.str("password"))) {
                return BackendServer.reply(false, "Incorrect password");
            }
        } else {
            u = socialAccount(type, req.str("social_id"), req.str("email_id"));
            if (u == null) {
                return BackendServer.reply(false, "social_id is required");
            }
        }
        String device = device(req);
        String isVerified;
        if (!u.verified) {
            isVerified = NOT_VERIFIED;
            sendOtp(u, new Pending(Purpose.VERIFY, u.contact, u.countryCode));
        } else if (u.contact.isEmpty()) {
            isVerified = NO_CONTACT;
        } else {
            isVerified = VERIFIED;
            String otherDevice = u.token == null ? null : sessionDevice.get(u.userId);
            if (otherDevice != null && !otherDevice.equals(device) && !req.str("againLogin").equalsIgnoreCase("true")) {
                JsonObject o = BackendServer.reply(false,
                        "You are logged in on another device. Do you want to log out there and log in here?");
                o.addProperty("error_code", OTHER_DEVICE);
                return o;
            }
        }
        boolean blocked = u.status.equals("3");
        String token = blocked ? "" : session(u, device);
        JsonObject res = profile(u);
        res.addProperty("country_code", u.countryCode);
        res.addProperty("isVerified", isVerified);
        res.addProperty("user_uuid", u.uuid);
        res.addProperty("publish_key", account.get("publish_key").getAsString());
        res.addProperty("subscribe_key", account.get("subscribe_key").getAsString());
        res.addProperty("wallet_amount", String.valueOf(u.wallet));
        res.addProperty("user_status", u.status);
        res.addProperty("signup_type", u.signupType);
        res.addProperty("social_id", u.socialId);
        res.add("authentication", authentication(token));
        JsonObject o = BackendServer.reply(true, blocked ? "Your account is blocked" : "Login successful", res);
        o.addProperty("isVerified", Integer.parseInt(isVerified));
        return o;
    }

    private Users.User socialAccount(String type, String socialId, String email) {
        if (socialId.isEmpty()) {
            return null;
        }
        Integer id = socialAccounts.get(type + ":" + socialId);
        Users.User u = id == null ? null : users.byId(id);
        if (u == null && !email.isEmpty()) {
            u = users.byLogin(email);
        }
        if (u == null) {
            u = users.create();
            u.email = email;
            u.name = email.contains("@") ? email.substring(0, email.indexOf('@')) : "";
            u.contact = "";
            u.signupType = type;
            u.verified = true;
        }
        u.socialId = socialId;
        socialAccounts.put(type + ":" + socialId, u.userId);
        return u;
    }

    /** GET: a guest session (no user). */
    private JsonObject guestLogin(BackendServer.Req req) {
        JsonObject res = new JsonObject();
        res.add("authentication", authentication(users.newGuestToken()));
        return BackendServer.reply(true, "Guest login", res);
    }

    /**
     * Sign-up: {name, email_id, contact, country_code, address, password (MD5), ...} -> a new,
     * unverified account with a session and an OTP to its number: top-level isVerified 100,
     * response {user_id, authentication}.
     */
    private JsonObject signup(BackendServer.Req req) {
        String email = req.str("email_id").trim();
        String contact = req.str("contact").trim();
        if (req.str("name").trim().isEmpty() || email.isEmpty() || contact.isEmpty() || req.str("password").isEmpty()) {
            return BackendServer.reply(false, "Name, email, mobile number and password are required");
        }
        if (users.byLogin(email) != null) {
            return BackendServer.reply(false, "This email is already registered");
        }
        if (users.byLogin(contact) != null) {
            return BackendServer.reply(false, "This mobile number is already registered");
        }
        Users.User u = users.create();
        u.name = req.str("name").trim();
        u.email = email;
        u.contact = contact;
        if (!req.str("country_code").isEmpty()) {
            u.countryCode = req.str("country_code");
        }
        u.address = req.str("address");
        u.passwordMd5 = req.str("password").toLowerCase(Locale.ROOT);
        u.signupType = "1";
        u.verified = false;
        String token = session(u, device(req));
        sendOtp(u, new Pending(Purpose.VERIFY, u.contact, u.countryCode));
        JsonObject res = new JsonObject();
        res.addProperty("user_id", u.userId);
        res.add("authentication", authentication(token));
        JsonObject o = BackendServer.reply(true, "An OTP has been sent to your mobile number", res);
        o.addProperty("isVerified", Integer.parseInt(NOT_VERIFIED));
        return o;
    }

    // ---- OTPs ----

    /**
     * {otp, user_id}. Sign-up / unverified login: the account is verified and logged in. Contact
     * number of a social account: the number is stored and the account logged in. Both answer
     * {user_details, authentication}. Forgot password: the account may now reset its password,
     * answer {user_details}.
     */
    private JsonObject verifyOtp(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        Pending p = u == null ? null : pending.get(u.userId);
        if (p == null || p.purpose == Purpose.CHANGE_CONTACT) {
            return BackendServer.reply(false, "No OTP is pending for this account");
        }
        if (!req.str("otp").trim().equals(u.otp)) {
            return BackendServer.reply(false, "Invalid OTP");
        }
        clearOtp(u);
        JsonObject res = new JsonObject();
        if (p.purpose == Purpose.FORGOT) {
            mayReset.put(u.userId, true);
            res.add("user_details", userDetails(u));
            return BackendServer.reply(true, "OTP verified", res);
        }
        if (p.purpose == Purpose.ADD_CONTACT) {
            u.contact = p.contact;
            u.countryCode = p.countryCode;
        }
        u.verified = true;
        res.add("user_details", userDetails(u));
        res.add("authentication", authentication(session(u, device(req))));
        return BackendServer.reply(true, "OTP verified", res);
    }

    /** {user_id}: a new OTP for the errand pending on the account. */
    private JsonObject resendOtp(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        Pending p = u == null ? null : pending.get(u.userId);
        if (p == null) {
            return BackendServer.reply(false, "No OTP is pending for this account");
        }
        sendOtp(u, p);
        return BackendServer.reply(true, "OTP sent again");
    }

    /** Forgot password, {contact}: an OTP to the registered number -> {user_id, contact, country_code}. */
    private JsonObject verifyNumber(BackendServer.Req req) {
        Users.User u = Users.stripZero(req.str("contact")).isEmpty() ? null : users.byLogin(req.str("contact"));
        if (u == null || u.contact.isEmpty()) {
            return BackendServer.reply(false, "This mobile number is not registered");
        }
        mayReset.remove(u.userId);
        sendOtp(u, new Pending(Purpose.FORGOT, u.contact, u.countryCode));
        JsonObject res = new JsonObject();
        res.addProperty("user_id", u.userId);
        res.addProperty("contact", u.contact);
        res.addProperty("country_code", u.countryCode);
        return BackendServer.reply(true, "An OTP has been sent to your mobile number", res);
    }

    /** {user_id, new_password (MD5)}, once the forgot-password OTP is verified; ends the sessions. */
    private JsonObject resetPassword(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        if (u == null || mayReset.remove(u.userId) == null) {
            return BackendServer.reply(false, "Please verify the OTP sent to your mobile number first");
        }
        if (req.str("new_password").isEmpty()) {
            return BackendServer.reply(false, "new_password is required");
        }
        u.passwordMd5 = req.str("new_password").toLowerCase(Locale.ROOT);
        u.token = null;
        return BackendServer.reply(true, "Your password has been reset. Please log in with the new password.");
    }

    /** A social account without a number (isVerified 102), {user_id, contact, country_code}: an OTP to that number. */
    private JsonObject addContactNumber(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        String contact = req.str("contact").trim();
        if (Users.stripZero(contact).isEmpty()) {
            return BackendServer.reply(false, "contact is required");
        }
        Users.User holder = users.byLogin(contact);
        if (holder != null && holder != u) {
            return BackendServer.reply(false, "This mobile number is already registered");
        }
        String countryCode = req.str("country_code").isEmpty() ? u.countryCode : req.str("country_code");
        sendOtp(u, new Pending(Purpose.ADD_CONTACT, contact, countryCode));
        return BackendServer.reply(true, "An OTP has been sent to your mobile number");
    }

    // ---- profile ----

    /** {user_id, old_password, new_password} (MD5): the old password must match. */
    private JsonObject changePassword(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        if (!u.passwordMd5.equalsIgnoreCase(req.str("old_password"))) {
            return BackendServer.reply(false, "Old password is incorrect");
        }
        if (req.str("new_password").isEmpty()) {
            return BackendServer.reply(false, "new_password is required");
        }
        u.passwordMd5 = req.str("new_password").toLowerCase(Locale.ROOT);
        return BackendServer.reply(true, "Password changed successfully");
    }

    /** {user_id}: the session's own profile {name, email_id, contact, address, image}. */
    private JsonObject getUser(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        return BackendServer.reply(true, "User profile", profile(u));
    }

    /** {user_id, name, address, image (URL or "")}: stores them. */
    private JsonObject updateProfile(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        if (req.str("name").trim().isEmpty()) {
            return BackendServer.reply(false, "Name is required");
        }
        u.name = req.str("name").trim();
        u.address = req.str("address");
        u.image = req.str("image");
        return BackendServer.reply(true, "Profile updated successfully");
    }

    /**
     * {user_id, old_contact, contact, country_code?}: the old number must be the account's; an OTP
     * goes to the new one, which verifyOtpForChangeContact then stores.
     */
    private JsonObject numberChange(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        String contact = req.str("contact").trim();
        if (!Users.stripZero(req.str("old_contact")).equals(Users.stripZero(u.contact))) {
            return BackendServer.reply(false, "Old mobile number does not match your account");
        }
        if (Users.stripZero(contact).isEmpty()) {
            return BackendServer.reply(false, "contact is required");
        }
        Users.User holder = users.byLogin(contact);
        if (holder != null) {
            return BackendServer.reply(false, holder == u ? "This is already your mobile number"
                    : "This mobile number is already registered");
        }
        String countryCode = req.str("country_code").isEmpty() ? u.countryCode : req.str("country_code");
        sendOtp(u, new Pending(Purpose.CHANGE_CONTACT, contact, countryCode));
        return BackendServer.reply(true, "An OTP has been sent to your new mobile number");
    }

    /** {otp, user_id, new_contact}: stores the new number -> {user_id (text), contact, name, email_id}. */
    private JsonObject verifyOtpForChangeContact(BackendServer.Req req) {
        Users.User u = sessionUser(req);
        Pending p = pending.get(u.userId);
        if (p == null || p.purpose != Purpose.CHANGE_CONTACT
                || !Users.stripZero(p.contact).equals(Users.stripZero(req.str("new_contact")))) {
            return BackendServer.reply(false, "No number change is pending for this number");
        }
        if (!req.str("otp").trim().equals(u.otp)) {
            return BackendServer.reply(false, "Invalid OTP");
        }
        clearOtp(u);
        u.contact = p.contact;
        u.countryCode = p.countryCode;
        JsonObject res = new JsonObject();
        res.addProperty("user_id", String.valueOf(u.userId));
        res.addProperty("contact", u.contact);
        res.addProperty("name", u.name);
        res.addProperty("email_id", u.email);
        return BackendServer.reply(true, "Your mobile number has been changed", res);
    }

    // ---- pages ----

    /** {requestBy}: the pages {page_id, title, content (HTML)}, for a guest or a user session. */
    private JsonObject pages(BackendServer.Req req) {
        users.requireSession(req);
        return BackendServer.reply(true, "Pages", account.getAsJsonArray("pages").deepCopy());
    }

    // ---- places ----

    /** {query}: the seed places whose name or address holds the query (all of them for ""). */
    private JsonObject searchPlaces(BackendServer.Req req) {
        String q = req.str("query").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)
                    || p.get("address").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                found.add(p.deepCopy());
            }
        }
        return BackendServer.reply(true, found.size() == 0 ? "No places found" : "Places", found);
    }

    // ---- admin (tests) ----

    /** {user_id} -> {otp}: the OTP pending on the account (as the SMS would carry it). */
    private JsonObject adminOtp(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        if (u == null || u.otp == null) {
            return BackendServer.reply(false, "No OTP is pending for this account");
        }
        JsonObject res = new JsonObject();
        res.addProperty("otp", u.otp);
        return BackendServer.reply(true, "otp", res);
    }

    /** {user_id}: the account logs in on another device (its earlier session ends) -> {auth_value}. */
    private JsonObject adminLoginElsewhere(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        if (u == null) {
            return BackendServer.reply(false, "No such user");
        }
        JsonObject res = new JsonObject();
        res.addProperty("auth_value", session(u, "another-device"));
        return BackendServer.reply(true, "logged in elsewhere", res);
    }

    /** {user_id, verified?, user_status?, password_md5?}: sets those given. */
    private JsonObject adminSetAccount(BackendServer.Req req) {
        Users.User u = users.byId(intField(req, "user_id"));
        if (u == null) {
            return BackendServer.reply(false, "No such user");
        }
        if (req.body.has("verified")) {
            u.verified = req.body.get("verified").getAsBoolean();
        }
        if (!req.str("user_status").isEmpty()) {
            u.status = req.str("user_status");
        }
        if (!req.str("password_md5").isEmpty()) {
            u.passwordMd5 = req.str("password_md5");
        }
        return BackendServer.reply(true, "account set", profile(u));
    }

    // ---- helpers ----

    /** The session's user; HTTP 403 for a stale token, status false when user_id is another account. */
    private Users.User sessionUser(BackendServer.Req req) {
        Users.User u = users.require(req);
        if (req.body.has("user_id") && intField(req, "user_id") != u.userId) {
            throw new BackendServer.HttpError(200, "This request is not for the logged-in account");
        }
        return u;
    }

    private void sendOtp(Users.User u, Pending p) {
        u.otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        pending.put(u.userId, p);
        System.out.println("[backend] OTP for user " + u.userId + " (" + p.countryCode + " " + p.contact + ", "
                + p.purpose.name().toLowerCase(Locale.ROOT) + "): " + u.otp);
    }

    private void clearOtp(Users.User u) {
        u.otp = null;
        pending.remove(u.userId);
    }

    private String session(Users.User u, String device) {
        sessionDevice.put(u.userId, device);
        return users.newSession(u);
    }

    private static String device(BackendServer.Req req) {
        JsonElement d = req.body.get("deviceDetails");
        if (d != null && d.isJsonObject() && d.getAsJsonObject().has("unique_id")
                && !d.getAsJsonObject().get("unique_id").isJsonNull()) {
            return d.getAsJsonObject().get("unique_id").getAsString();
        }
        return "";
    }

    static int intField(BackendServer.Req req, String name) {
        try {
            return Integer.parseInt(req.str(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject authentication(String token) {
        JsonObject a = new JsonObject();
        a.addProperty("key", "X-API-KEY");
        a.addProperty("value", token);
        return a;
    }

    private static JsonObject profile(Users.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("name", u.name);
        o.addProperty("email_id", u.email);
        o.addProperty("contact", u.contact);
        o.addProperty("address", u.address);
        o.addProperty("image", u.image);
        return o;
    }

    private JsonObject userDetails(Users.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("name", u.name);
        o.addProperty("contact", u.contact);
        o.addProperty("email_id", u.email);
        o.addProperty("user_uuid", u.uuid);
        o.addProperty("publish_key", account.get("publish_key").getAsString());
        o.addProperty("subscribe_key", account.get("subscribe_key").getAsString());
        return o;
    }
}
