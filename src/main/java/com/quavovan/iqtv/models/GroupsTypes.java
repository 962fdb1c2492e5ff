package com.quavovan.iqtv.models;

import pd.h_2;

/**
 * Holds one group model for live channels and one for movies. Both fields are final and set once.
 */
public final class GroupsTypes {
    private final GroupsModel liveGroups;
    private final GroupsModel moviesGroups;

    public GroupsTypes(GroupsModel liveGroups, GroupsModel moviesGroups) {
        h_2.f(liveGroups, "liveGroups");
        h_2.f(moviesGroups, "moviesGroups");
        this.liveGroups = liveGroups;
        this.moviesGroups = moviesGroups;
    }

    public final GroupsModel getLiveGroups() {
        return this.liveGroups;
    }

    public final GroupsModel getMoviesGroups() {
        return this.moviesGroups;
    }
}
