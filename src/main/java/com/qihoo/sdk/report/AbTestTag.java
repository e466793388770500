package com.qihoo.sdk.report;

/**
 * The A/B test group a page event belongs to.
 */
public enum AbTestTag {
    A,
    B
}
