// Stand-in for the vivo ad SDK's bundled ExoPlayer Format, which no registry serves: the format of a media
// track; the code only passes it on.
package com.vivo.google.android.exoplayer3;

public final class Format {
}
