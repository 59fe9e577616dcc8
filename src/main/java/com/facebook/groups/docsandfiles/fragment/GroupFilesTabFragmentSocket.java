/*
 * Declares an abstract class that has no members or behavior of its own.
 */
package com.facebook.groups.docsandfiles.fragment;

public abstract class GroupFilesTabFragmentSocket {}
