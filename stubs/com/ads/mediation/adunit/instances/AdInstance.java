// Stand-in for the ad mediation SDK: one ad instance that its listeners are told of.
package com.ads.mediation.adunit.instances;

public class AdInstance {
}
