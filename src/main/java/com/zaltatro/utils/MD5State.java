package com.zaltatro.utils;

/**
 * Working state for MD5: a 64-byte block buffer, four chaining words, and the bit count kept as
 * two ints.
 */
public  class MD5State {

/** MD5 buffer. */
byte buffer[];
/** State (ABCD). */
int[] state;
/** Number of bits, low order word first. */
int count[];

/** Create an MD5State object for this object. */
public MD5State(MD5State from) {
    // this() allocates the arrays, so the copies below use the fixed sizes 64, 4 and 2. from must
    // not be null.
    this();

    /* Copy the members. */
    for (int i = 0; i < buffer.length; i++) {
        buffer[i] = from.buffer[i];
    }

    for (int i = 0; i < state.length; i++) {
        state[i] = from.state[i];
    }

    for (int i = 0; i < count.length; i++) {
        count[i] = from.count[i];
    }
}

/** Create a MD5State object for this object. */
public MD5State() {
    buffer = new byte[64];
    count = new int[2];
    state = new int[4];

    /* Load magic initialization constants. */
    state[0] = 0x67452301;
    state[1] = 0xefcdab89;
    state[2] = 0x98badcfe;
    state[3] = 0x10325476;

    count[0] = count[1] = 0;
}

}
