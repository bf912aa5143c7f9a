/*
 * Stand-in for a class the code protector names only in branches that never run
 * (Build.VERSION.SDK_INT <= 0); it is empty.
 */
package a.does.not;

public class Exists2 {
}
