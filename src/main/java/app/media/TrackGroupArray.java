package app.media;

import java.util.Arrays;

import player.core.TrackGroup;

public final class TrackGroupArray {

    /**
     * The empty array.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /**
     * The number of groups in the array. Greater than or equal to zero.
     */
    public final int length;

    public final TrackGroup[] tracks;
    // Lazily initialized hashcode.
    public int hashCodeCache;

    public TrackGroupArray(TrackGroup... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    /**
     * Returns the group at a given index.
     */
    public TrackGroup get(int index) {
        return tracks[index];
    }

    /**
     * Returns the index of a group within the array.
     */
    public int indexOf(TrackGroup group) {
        for (int i = 0; i < length; i++) {
            if (tracks[i] == group) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param other The track group array to compare with {@code this} for equality.
     * @return True, if both track group arrays contain equal track groups and in the same order. False
     * if they do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TrackGroupArray.class != other.getClass()) {
            return false;
        }
        TrackGroupArray otherTrackGroupArray = (TrackGroupArray) other;
        return length == otherTrackGroupArray.length
                && Arrays.equals(tracks, otherTrackGroupArray.tracks);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = Arrays.hashCode(tracks);
        }
        return hashCodeCache;
    }

}
