package com.qiyukf.unicorn.attachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttachmentParserTest {

    private final AttachmentParser parser = AttachmentParser.getInstance();

    @Test
    public void richMessageByCommand90() {
        RichMessageAttachment rich = (RichMessageAttachment) parser.parse("{\"cmd\":90,\"message\":\"Pick\",\"iconurl\":\"i\","
                + "\"entries\":[{\"type\":2,\"id\":7,\"label\":\"Refund\",\"entryid\":3}]}");
        assertEquals("Pick", rich.message);
        assertEquals("i", rich.iconUrl);
        assertEquals(1, rich.entries.size());
        assertEquals(3L, rich.entries.get(0).entryId);
        assertEquals(0L, rich.entries.get(0).getTypeOneId());
        assertEquals(7L, rich.entries.get(0).getTypeTwoId());
        assertTrue(rich.clickable);
        assertEquals("Pick\r\nRefund", rich.buildText(RuntimeEnvironment.getApplication()));
        assertFalse(rich.toJson(true).contains("clickable"));

        RichMessageAttachment again = (RichMessageAttachment) parser.parse(
                "{\"cmd\":90,\"message\":\"M\",\"clickable\":false}");
        assertFalse(again.clickable);
        assertNull(again.entries);
        assertTrue(again.toJson(false).contains("\"clickable\":false"));
    }

    @Test
    public void serviceStatusByCommand113PacksBack() {
        ServiceStatusAttachment status = (ServiceStatusAttachment) parser.parse("{\"cmd\":113,\"is_open\":1}");
        assertEquals(1, status.open);
        assertEquals(113, status.getCmd());
        assertEquals("{\"cmd\":113,\"is_open\":1}", status.toJson(true));
    }

    @Test
    public void unknownCommandOrBadTextGivesNull() {
        assertNull(parser.parse("{\"cmd\":5}"));
        assertNull(parser.parse("{"));
    }
}
