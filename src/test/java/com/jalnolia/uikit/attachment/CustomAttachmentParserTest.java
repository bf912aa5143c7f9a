package com.jalnolia.uikit.attachment;

import com.jalnolia.uikit.b.authstatus.AuthStatusAttachment;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.jalnolia.uikit.b.pair.PairAttachment;
import com.jalnolia.uikit.b.pairalt.PairAltAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.proofread.ProofreadAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.triple.TripleAttachment;
import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.jalnolia.uikit.b.valuepair.ValuePairAttachment;
import com.jalnolia.uikit.b.operation.OperationAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CustomAttachmentParserTest {

    private final CustomAttachmentParser parser = new CustomAttachmentParser();

    @Test
    public void eachPayloadPackedAndParsedBackIsEqual() {
        List<BaseAttachment> payloads = new ArrayList<>();
        SingleAttachment single = new SingleAttachment();
        single.setValue("14");
        payloads.add(single);
        PairAttachment pair = new PairAttachment();
        pair.setFirstValue("room 9");
        pair.setSecondValue("u2");
        payloads.add(pair);
        PairAltAttachment pairAlt = new PairAltAttachment();
        pairAlt.setFirstValue("n1");
        pairAlt.setSecondValue("notice");
        payloads.add(pairAlt);
        ValuePairAttachment valuePair = new ValuePairAttachment();
        valuePair.setFirstValue("lit");
        valuePair.setSecondValue("0");
        payloads.add(valuePair);
        TripleAttachment triple = new TripleAttachment();
        triple.setFirstValue("u1");
        triple.setSecondValue("7");
        triple.setThirdValue("Ann");
        payloads.add(triple);
        TextUidEnableAttachment textUid = new TextUidEnableAttachment();
        textUid.setText("gagged");
        textUid.setUid("u3");
        textUid.setEnable("1");
        payloads.add(textUid);
        UidTextEnableAttachment uidText = new UidTextEnableAttachment();
        uidText.setUid("u4");
        uidText.setText("manager");
        uidText.setEnable("0");
        payloads.add(uidText);
        AuthStatusAttachment auth = new AuthStatusAttachment();
        auth.setOnline("1");
        auth.setTimeStamp("1000");
        auth.setActionType("1");
        auth.setAuthType("2");
        auth.setExp("30");
        auth.setNickName("Bo");
        payloads.add(auth);
        PaymentAttachment payment = new PaymentAttachment();
        payment.setPlatform("p");
        payment.setDiamond("5");
        payment.setBill("2");
        payloads.add(payment);
        ProofreadAttachment proofread = new ProofreadAttachment();
        proofread.setProofreadType("1");
        proofread.setAmount("900");
        payloads.add(proofread);

        for (BaseAttachment payload : payloads) {
            String packed = payload.toJson(true);
            BaseAttachment parsed = (BaseAttachment) parser.parse(packed);
            assertSame(payload.getClass(), parsed.getClass());
            assertEquals(payload.getType(), parsed.getType());
            assertEquals(packed, parsed.toJson(true));
        }

        OperationAttachment operation = (OperationAttachment) parser.parse(
                "{\"type\":" + CustomAttachmentType.OPERATION.getValue() + ",\"data\":{\"op\":\"2\"}}");
        assertEquals("2", operation.getOperation());
    }

    @Test
    public void privateGiftKeepsItsNameAndPrice() {
        GiftAttachment gift = new GiftAttachment("14", "Rose", "10", "1", "r", "5", "1", "rose");
        GiftAttachment parsed = (GiftAttachment) parser.parse(gift.toJson(true));
        assertEquals("14", parsed.getId());
        assertEquals("Rose", parsed.getName());
        assertEquals("10", parsed.getPrice());
    }

    @Test
    public void unknownTypeOrBadTextGivesNull() {
        assertNull(parser.parse("{\"type\":999,\"data\":{\"id\":\"1\"}}"));
        assertNull(parser.parse("not json"));
    }
}
