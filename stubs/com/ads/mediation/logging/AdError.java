// Stand-in for the ad mediation SDK: the error that is reported to it.
package com.ads.mediation.logging;

public class AdError {
}
