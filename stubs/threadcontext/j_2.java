// Stand-in for a second shrunk name of the holder of Dispatchers.Main: see ce.j_2.
package threadcontext;

public class j_2 extends ce.j_2 {
}
