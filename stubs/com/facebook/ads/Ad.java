// Stand-in for the Facebook Audience Network's ad type.
package com.facebook.ads;

/**
 * Declares no methods, unlike the real Ad, which has destroy() and getPlacementId().
 */
public interface Ad {
}
