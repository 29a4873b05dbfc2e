package androidx.sqlite.db;

public final class R {

	public static void srfrfb0(float floatParam1) { }

    public static float csldmkrtbl0(double doubleParam1, int intParam1, float floatParam1, int intParam2) {
        return 0.09811151F; }

    public static float kfriafgw0(double doubleParam1, float floatParam1) {
        return 0.5860215F; }

    public static float qvyh0(int intParam1) {
        return 0.8043325F; }

    private R() {}

}
