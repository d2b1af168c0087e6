// Stand-in for the Facebook SDK (login service, not available here): profile change tracker (the app only declares a field of this type).
package com.facebook;

public abstract class ProfileTracker {
}
