// Stand-in for the ad mediation SDK: a placement, known by its id.
package com.ads.mediation.model;

public class Placement {
    public final String id;

    public Placement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
