/*
 * Four invite actions; declaration order fixes each one's ordinal.
 */
package app.push;

public enum InviteAction {
    SEND,
    ASKFOR,
    TURN,
    INVITE
}
