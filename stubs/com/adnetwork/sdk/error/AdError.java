// Stand-in for the ad network SDK: the error that its listener is told of.
package com.adnetwork.sdk.error;

public class AdError {
}
