// Stand-in for Dehydration's ThirstManagerAccess.
package net.dehydration.access;

public interface ThirstManagerAccess { net.dehydration.thirst.ThirstManager getThirstManager(); }
