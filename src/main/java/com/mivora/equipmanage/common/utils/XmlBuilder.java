package com.mivora.equipmanage.common.utils;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import java.io.StringReader;

/**
 * Reads XML texts into JAXB-annotated objects.
 */
public final class XmlBuilder {

    private XmlBuilder() {
    }

    /** Unmarshals xml into an instance of clazz (a class with JAXB annotations). */
    public static Object xmlStrToObject(Class<?> clazz, String xml) throws JAXBException {
        Unmarshaller unmarshaller = JAXBContext.newInstance(clazz).createUnmarshaller();
        try (StringReader reader = new StringReader(xml)) {
            return unmarshaller.unmarshal(reader);
        }
    }
}
