require __FILE__.sub(/.rb$/, '_2.class')
