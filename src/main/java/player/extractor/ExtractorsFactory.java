/*
 * Builds a fresh set of media container extractors on each call, in a fixed probe order, and
 * appends a FLAC extractor when that class can be loaded by reflection. The FLAC constructor is
 * looked up once in a static block and shared by all instances. Per-format flag fields are set
 * through chained synchronized setters and read when createExtractors builds the array, so flags
 * changed later affect only later calls.
 */
package player.extractor;

import com.vivo.google.android.exoplayer3.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import media.AdtsExtractor;
import media.Ac3Extractor;
import media.AmrExtractor;
import media.AviExtractor;
import media.Extractor;
import media.ExtractorFormats;
import media.ExtractorOutput;
import media.Mp3Extractor;
import media.Mp4Extractor;
import media.OggExtractor;
import media.PassthroughExtractor;
import media.RawCcExtractor;
import media.TimestampAdjuster;
import media.TsExtractor;
import media.WavExtractor;

/**
 * An {@link ExtractorProvider} that returns the following extractors in the
 * specified order: {@link RawCcExtractor}, {@link TsExtractor}, {@link Ac3Extractor}, {@link
 * AviExtractor}, {@link AdtsExtractor}, {@link PassthroughExtractor}, {@link AmrExtractor}, {@link
 * Mp4Extractor}, {@link Mp3Extractor}, {@link WavExtractor}, {@link OggExtractor}, and, if present
 * on the classpath, the FLAC extractor.
 */
public final class ExtractorsFactory implements ExtractorProvider {
    /**
     * Null when the FLAC class or its public no-argument constructor is absent; createExtractors
     * checks it to size the array and to decide whether to fill the last slot.
     */
    public static final Constructor<? extends Extractor> flacConstructor;

    static {
        Constructor<? extends Extractor> constructor;
        try {
            constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(Extractor.class).getConstructor();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Missing FLAC support is not an error; the factory then returns only the eleven
            // built-in extractors.
            constructor = null;
        }
        flacConstructor = constructor;
    }

    /**
     * Starts at 1 from the constructor, while the other flag fields start at 0.
     */
    public int fragmentFlags;
    public int mp3Flags;
    public int adtsFlags;
    public int tsFlags;
    public int amrFlags;

    public ExtractorsFactory() {
        fragmentFlags = 1;
    }

    @Override
    public synchronized Extractor[] createExtractors() {
        // Indices 0 to 10 hold the built-in extractors, and index 11 exists only when the FLAC
        // constructor was found.
        Extractor[] extractors = new Extractor[flacConstructor == null ? 11 : 12];

        extractors[0] = new RawCcExtractor(new ExtractorOutput(), tsFlags);

        extractors[1] = new TsExtractor(mp3Flags, null, null);
        extractors[2] = new Ac3Extractor();
        extractors[3] = new AviExtractor(adtsFlags, -9223372036854775807L);
        extractors[4] = new AdtsExtractor(0L);


        extractors[5] = new PassthroughExtractor(0L);
        // The AMR extractor gets an empty immutable format list and a timestamp adjuster starting
        // at 0.
        List<Format> formats = Collections.emptyList();
        extractors[6] = new AmrExtractor(fragmentFlags, new TimestampAdjuster(0L), new ExtractorFormats(amrFlags, formats));
        extractors[7] = new Mp4Extractor();
        extractors[8] = new Mp3Extractor();
        extractors[9] = new WavExtractor(new TimestampAdjuster(0L));
        extractors[10] = new OggExtractor();

        if (flacConstructor != null) {
            try {
                // Creates a new FLAC instance per call. Because the constructor was already found
                // at class load, any failure here, including an exception thrown by the
                // constructor itself, is rethrown as IllegalStateException.
                extractors[11] = flacConstructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
            }
        }
        return extractors;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * ExtractorsFactory().setMp3Flags(1).setTsFlags(2).
     */
    public synchronized ExtractorsFactory setFragmentFlags(int fragmentFlags) {
        this.fragmentFlags = fragmentFlags;
        return this;
    }

    public synchronized ExtractorsFactory setMp3Flags(int mp3Flags) {
        this.mp3Flags = mp3Flags;
        return this;
    }

    public synchronized ExtractorsFactory setAdtsFlags(int adtsFlags) {
        this.adtsFlags = adtsFlags;
        return this;
    }

    public synchronized ExtractorsFactory setTsFlags(int tsFlags) {
        this.tsFlags = tsFlags;
        return this;
    }

    public synchronized ExtractorsFactory setAmrFlags(int amrFlags) {
        this.amrFlags = amrFlags;
        return this;
    }

}
