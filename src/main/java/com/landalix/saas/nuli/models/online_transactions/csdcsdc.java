/*
 * Declares an empty public class with no fields or methods.
 */
package com.landalix.saas.nuli.models.online_transactions;

public class csdcsdc {
}
