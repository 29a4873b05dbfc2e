// Stand-in for kotlin-stdlib's package-private enum kotlin.collections.State (the states of AbstractIterator),
// which u408b/u1e58_2 switches on; no kotlin-stdlib is on the class path.
package kotlin.collections;

public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
