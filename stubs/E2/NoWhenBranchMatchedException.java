// Stand-in for kotlin.NoWhenBranchMatchedException under a readable name in its R8 package.
package E2;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
