// Stand-in for the Facebook Audience Network SDK: no network, no ad window; loads and shows are logged.
package com.facebook.ads;

/**
 * Empty here; the real Ad interface declares methods such as destroy().
 */
public interface Ad {
}
