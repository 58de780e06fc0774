/*
 * Algorithm parameter spec that carries no values at all.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
}
