/*
 * Immutable pair of group models, one for live channels and one for movies; the constructor throws
 * on a null for either, so neither getter returns null.
 */
package com.quavovan.iqtv.models;

import kotlin.jvm.internal.Intrinsics;

public final class GroupsTypes {
    private final GroupsModel liveGroups;
    private final GroupsModel moviesGroups;

    public GroupsTypes(GroupsModel liveGroups, GroupsModel moviesGroups) {
        Intrinsics.checkNotNullParameter(liveGroups, "liveGroups");
        Intrinsics.checkNotNullParameter(moviesGroups, "moviesGroups");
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
