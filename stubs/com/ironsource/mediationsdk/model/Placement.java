// Stand-in for the IronSource ad SDK: the placement that its rewarded video callbacks carry.
package com.ironsource.mediationsdk.model;

public class Placement {
}
