package app.callbacks;

public final class YouTubeSeekListener implements wb.a_2 {
    public final qb.e_2 youTubePlayer;

    /**
     * Passes f3 unchanged to the player's b.
     */
    @Override
    public final void b(float f3) {
        this.youTubePlayer.b(f3);
    }

    public YouTubeSeekListener(qb.e_2 youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
    }

}
