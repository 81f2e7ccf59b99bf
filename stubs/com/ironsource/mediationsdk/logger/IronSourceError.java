// Stand-in for the IronSource ad SDK: the error that its callbacks carry.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
