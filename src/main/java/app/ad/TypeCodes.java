/*
 * A nested interface of five int codes, 1 to 5, named TYPE_A to TYPE_E.
 */
package app.ad;

public interface TypeCodes {

  public interface TypeCode {
    public static final int TYPE_B = 2;
    public static final int TYPE_C = 3;
    public static final int TYPE_A = 1;
    public static final int TYPE_D = 4;
    public static final int TYPE_E = 5;
  }

}
