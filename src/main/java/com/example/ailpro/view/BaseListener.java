/*
 * An interface with no methods; implementing it adds no behaviour.
 */
package com.example.ailpro.view;

public interface BaseListener {
}
