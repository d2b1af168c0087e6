// Stand-in backend replacement for the app's REST server: the accounts and their sessions, shared
// by every area's handlers.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Accounts in memory. Passwords are kept as the app sends them (MD5 hex). A session is the
 * X-API-KEY token handed out at login/sign-up/OTP; a guest token is a session with no user.
 * A call that needs a user and gets an unknown token answers HTTP 403 (the app logs out).
 */
public final class Users {

    /** One account; the fields are the ones the app reads back. */
    public static final class User {
        public int userId;
        public String name = "";
        public String email = "";
        public String contact = "";          // as the app sends it, with its leading 0
        public String countryCode = "+234";
        public String passwordMd5 = "";
        public String address = "";
        public String image = "";
        public String signupType = "1";      // 1 normal, 2 Google, 3 Facebook
        public String socialId = "";
        public String status = "1";          // "3" = blocked by the merchant
        public boolean verified;
        public String otp;                   // the pending OTP, null when none
        public String token;                 // the current session (one device at a time)
        public String uuid = UUID.randomUUID().toString();
        public double wallet;
        public double creditLimit;
    }

    private final List<User> users = new ArrayList<>();
    private final Set<String> guestTokens = new HashSet<>();
    private int nextId = 1;

    Users(BackendServer s) {
        s.onAdmin("createUser", this::adminCreate);
    }

    public User create() {
        User u = new User();
        u.userId = nextId++;
        users.add(u);
        return u;
    }

    public User byId(int id) {
        for (User u : users) {
            if (u.userId == id) {
                return u;
            }
        }
        return null;
    }

    /** By e-mail, or else by contact number (with or without the leading 0). */
    public User byLogin(String login) {
        String digits = login.contains("@") ? "" : stripZero(login);
        for (User u : users) {
            if ((!u.email.isEmpty() && u.email.equalsIgnoreCase(login))
                    || (!digits.isEmpty() && stripZero(u.contact).equals(digits))) {
                return u;
            }
        }
        return null;
    }

    public String newSession(User u) {
        u.token = UUID.randomUUID().toString();
        return u.token;
    }

    public String newGuestToken() {
        String token = UUID.randomUUID().toString();
        guestTokens.add(token);
        return token;
    }

    /** The user of the call's X-API-KEY; HTTP 403 when the token is no session. */
    public User require(BackendServer.Req req) {
        for (User u : users) {
            if (req.apiKey.equals(u.token)) {
                return u;
            }
        }
        throw new BackendServer.HttpError(403, "Session expired");
    }

    /** The call's token is a user's session or a guest token; HTTP 403 otherwise. */
    public void requireSession(BackendServer.Req req) {
        if (!guestTokens.contains(req.apiKey)) {
            require(req);
        }
    }

    static String stripZero(String contact) {
        String digits = contact == null ? "" : contact.replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /**
     * Admin (tests): {name, email, contact, password_md5, wallet?} -> a verified user with a
     * session: {user_id, auth_value}.
     */
    private JsonObject adminCreate(BackendServer.Req req) {
        User u = create();
        u.name = req.str("name");
        u.email = req.str("email");
        u.contact = req.str("contact");
        u.passwordMd5 = req.str("password_md5");
        u.verified = true;
        u.wallet = req.body.has("wallet") ? req.body.get("wallet").getAsDouble() : 0;
        JsonObject res = new JsonObject();
        res.addProperty("user_id", u.userId);
        res.addProperty("auth_value", newSession(u));
        return BackendServer.reply(true, "user created", res);
    }
}
