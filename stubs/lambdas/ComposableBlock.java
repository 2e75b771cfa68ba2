// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a renamed name (the V.a_2 adapter).
package lambdas;

public class ComposableBlock extends V.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
