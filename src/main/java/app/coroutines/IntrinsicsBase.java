package app.coroutines;

/**
 * The last part class of the CoroutineIntrinsicsKt facade (kotlin/coroutines/intrinsics/IntrinsicsKt__IntrinsicsJvmKt
 * in its metadata), which the facade extends. It carries no member that the code uses.
 */
public class IntrinsicsBase {
    protected IntrinsicsBase() {
    }
}
