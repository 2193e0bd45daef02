/*
 * Decodes length-prefixed messages step by step: one length byte, or the marker byte 0xff followed
 * by an 8-byte length, then one flags byte, then the message body. Every step reads into the
 * shared 8-byte buffer, whose limit is set to the byte count of the next read before that read is
 * queued with a step constant.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VarintReader extends StepDecoder {
    public final ByteBuffer buffer = ByteBuffer.allocate(8);

    public VarintReader(TaskLogger logger, int bufferSize, long maxPlaceholdersCount, MessageHandler reader) {
        super(logger, bufferSize, maxPlaceholdersCount, reader);
        ((Buffer) buffer).limit(1);
        // Start with a single length byte
        readBytes(buffer, lengthByteStep);
    }

    @Override
    public Decoder.Step.Result readVarint() {

        // The 8-byte length has been read
        ((Buffer) buffer).position(0);
        ((Buffer) buffer).limit(8);
        long probeLong = ByteBufferUtils.readLong(buffer, 0);
        // Values of zero or less, which includes any long with its top bit set, cannot become a
        // size by subtracting one, so the decode fails.
        if (probeLong <= 0)
        {
            setError(156384820);
            return Decoder.Step.Result.ERROR;
        }
        ((Buffer) buffer).limit(1);
        Decoder.Step.Result resultLong = beginMessage(probeLong - 1);
        if (resultLong != Decoder.Step.Result.ERROR)
        {
            readBytes(buffer, flagsStep);
        }
        return resultLong;
    }

    @Override
    public Decoder.Step.Result finish() {
        // Low bit of the byte just read is a flag
        if ((buffer.get(0) & 0xFF & 0x1) > 0)
        {
            message.setFlag(1);
        }
        readMessage(message, completeStep);
        return Decoder.Step.Result.MORE_DATA;
    }

    @Override
    public Decoder.Step.Result reset() {
        ((Buffer) buffer).position(0);
        ((Buffer) buffer).limit(1);
        readBytes(buffer, lengthByteStep);
        return Decoder.Step.Result.DECODED;
    }

    @Override
    public Decoder.Step.Result readLengthByte() {
        int probe = buffer.get(0) & 0xFF; // Make it unsigned
        // 0xff is not a length but says an 8-byte length follows; the position goes back to 0 so
        // those bytes fill the buffer from the start.
        if (probe == 0xff)
        {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(8);
            readBytes(buffer, longLengthStep);
            return Decoder.Step.Result.MORE_DATA;
        }

        if (probe <= 0)
        {
            setError(156384820);
            return Decoder.Step.Result.ERROR;
        }
        ((Buffer) buffer).position(0);
        ((Buffer) buffer).limit(1);
        // The encoded length is one more than the size passed on: a byte of 5 begins a 4-byte
        // message, which is why 0 is rejected above.
        Decoder.Step.Result result = beginMessage(probe-1);
        if (result != Decoder.Step.Result.ERROR)
        {
            readBytes(buffer, flagsStep);
        }
        return result;
    }
}
