/*
 * Empty marker class with no members or behaviour of its own.
 */
package com.melrorel.activity;

public final class MyApplication_ComponentTreeDeps {
}
