// Stand-in for hc.d, a shrunk abstract library class that no served library holds (core.base.BaseDelegate's base):
// it has no members.
package hc;

public abstract class d<T> {
}
