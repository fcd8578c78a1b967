/*
 * An AdCallback that declares no members of its own.
 */
package ads;

import app.callback.AdCallback;

public final class EmptyAdCallback implements AdCallback {
}
