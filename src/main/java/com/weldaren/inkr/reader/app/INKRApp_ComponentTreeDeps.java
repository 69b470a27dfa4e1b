/*
 * An empty final class with no fields or methods.
 */
package com.weldaren.inkr.reader.app;

public final class INKRApp_ComponentTreeDeps {
}
