/*
 * Checks that MD5State's copy constructor gives the copy equal values held in separate arrays, so
 * that later updates to one state cannot change the other.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class MD5StateTest {

    @Test
    public void copyHoldsTheValuesInItsOwnArrays() {
        MD5State from = new MD5State();
        // A non-default value in each array makes it visible if that array is missed when copying.
        from.buffer[63] = 7;
        from.state[3] = 42;
        from.count[1] = 9;
        MD5State copy = new MD5State(from);
        assertArrayEquals(from.buffer, copy.buffer);
        assertArrayEquals(from.state, copy.state);
        assertArrayEquals(from.count, copy.count);
        assertNotSame(from.buffer, copy.buffer);
        assertNotSame(from.state, copy.state);
        assertNotSame(from.count, copy.count);
    }
}
