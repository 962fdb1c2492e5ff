/*
 * An abstract generic base that adds no members of its own.
 */
package core.base;

import hc.d;

public abstract class BaseDelegate<T> extends d<T> {
}
