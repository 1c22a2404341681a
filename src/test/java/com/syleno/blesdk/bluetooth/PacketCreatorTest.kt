package com.syleno.blesdk.bluetooth

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PacketCreatorTest {
    private val creator = PacketCreator()

    @Test
    fun framesACommandWithByteStuffingAndDecodesTheReply() {
        // 0x10 (DLE) inside the message is sent twice; the checksum XORs the command id and every byte sent
        val packet = creator.create(BleInternalCommand.LOCK_VEHICLE, byteArrayOf(0x01, 0x10, 0x7f))

        val lock = '9'.code.toByte()
        val checksum = (lock.toInt() xor 0x01 xor 0x10 xor 0x7f xor 0x03 xor 0x10).toByte()
        assertArrayEquals(byteArrayOf(0x10, 0x02, lock, 0x01, 0x10, 0x10, 0x7f, 0x10, 0x03, checksum), packet)
        assertTrue(creator.isComplete(packet))
        assertEquals("10,02,39,01,10,10,7f,10,03," + "%02x".format(checksum), creator.prettyHexString(packet))
        // the doubled DLE is read back once
        assertArrayEquals(byteArrayOf(0x01, 0x10, 0x7f), creator.decode(packet).second)

        val reply = creator.decode(byteArrayOf(0x10, 0x02, 0x3f, 0x01, 0x10, 0x03, 0x2d))
        assertEquals(BleInternalCommand.VEHICLE_LOCK_STATE.commandId, reply.first)
        assertArrayEquals(byteArrayOf(0x01), reply.second)
    }
}
