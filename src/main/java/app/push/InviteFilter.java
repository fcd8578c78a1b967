/*
 * Three audiences an invite can target, by whether they use the app.
 */
package app.push;

public enum InviteFilter  {
    APP_USERS,
    APP_NON_USERS,
    EVERYBODY
}
