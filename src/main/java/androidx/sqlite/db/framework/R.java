package androidx.sqlite.db.framework;

public final class R {

	public static String jncwsqvv0(float floatParam1, long longParam1, boolean booleanParam1, boolean booleanParam2) {
        return "iaqpuqydb"; }

    public static String jlyrrok0(boolean booleanParam1, float floatParam1) {
        return "bdklw"; }

    public static void axgqduvvc0(double doubleParam1, double doubleParam2) { }

  	public static String svdenfp0(long longParam1, String stringParam1, long longParam2) {
        return "eifcnv"; }

    public static float snvrb0(String stringParam1, String stringParam2, String stringParam3, String stringParam4) {
        return 0.72518677F; }

    private R() {}

}
